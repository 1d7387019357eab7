/*
 * Live key-set view over a multimap's backing map, which maps keys to value collections.
 * Membership, size, equality and hashing delegate to the map's key set. Removal also lowers the
 * owner's totalSize, so the multimap's element count stays in step.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MapKeySet2 extends BaseKeySet {
    public final Map backingMap;
    public final MapBasedMultimap owner;

    public MapKeySet2(MapBasedMultimap owner, Map backingMap){
        this.owner = owner;
        //noinspection ConstantConditions
        if(backingMap == null){
            // backingMap is required; owner is stored without a check.
            throw new NullPointerException();
        }
        this.backingMap = backingMap;
    }

    @Override
    public final void clear(){
        // Removal goes through KeySetIterator.remove for every key rather than clearing the map
        // directly.
        Iterator iterator = this.iterator();
        while(iterator.hasNext()){
            KeySetIterator keyIterator = (KeySetIterator) iterator;
            keyIterator.next();
            keyIterator.remove();
        }
    }

    @Override
    public final boolean contains(Object key){
        return this.backingMap.containsKey(key);
    }

    @Override
    public final boolean containsAll(Collection collection){
        return this.backingMap.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object other){
        return this == other || this.backingMap.keySet().equals(other);
    }

    @Override
    public final int hashCode(){
        return this.backingMap.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty(){
        return this.backingMap.isEmpty();
    }

    @Override
    public final Iterator iterator(){
        return new KeySetIterator(this, this.backingMap.entrySet().iterator());
    }

    @Override
    public final boolean remove(Object key){
        int count;
        Collection values = (Collection) this.backingMap.remove(key);
        if(values != null){
            count = values.size();
            // The detached collection is emptied and its size is taken off totalSize; for example,
            // a key holding 3 values lowers totalSize by 3.
            values.clear();
            this.owner.totalSize -= count;
        }else{
            count = 0;
        }
        // Returns false both for an absent key and for a key whose collection was already empty,
        // though such a key is still removed from the map.
        return count > 0;
    }

    @Override
    public final int size(){
        return this.backingMap.size();
    }
}
