/*
 * Runnable that hands one load notification to the PlayerImpl reached through the forwarder. The
 * constructor captures the period pair, the IdGenerator and the LoadDataInfo. When run, it unpacks
 * the pair into an Integer index and a PeriodKey and passes them on with the other two values.
 */
package unnamed;

import android.util.Pair;

public final class DispatchTask implements Runnable {
    public final Pair periodPair;
    public final androidx.media3.exoplayer.f.a forwarder;
    public final LoadDataInfo loadData;
    public final IdGenerator loadInfo;
    public final int kind;

    public DispatchTask(androidx.media3.exoplayer.f.a forwarder, Pair pair, IdGenerator idGenerator, LoadDataInfo loadDataInfo, int i) {
        this.kind = i;
        this.forwarder = forwarder;

        this.periodPair = pair;
        this.loadInfo = idGenerator;
        this.loadData = loadDataInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        LoadDataInfo loadDataInfo = this.loadData;
        IdGenerator idGenerator = this.loadInfo;
        Pair pair = this.periodPair;
        androidx.media3.exoplayer.f.a forwarder = this.forwarder;
        // Kind 0 calls dispatchLoadEvent and any other kind calls dispatchLoadUpdate, with
        // identical arguments; a pair holding other types throws ClassCastException.
        switch (i) {
            case 0:
                ((PlayerImpl) forwarder.this$0.h).dispatchLoadEvent(((Integer) pair.first).intValue(), (PeriodKey) pair.second, idGenerator, loadDataInfo);
                return;
            default:
                ((PlayerImpl) forwarder.this$0.h).dispatchLoadUpdate(((Integer) pair.first).intValue(), (PeriodKey) pair.second, idGenerator, loadDataInfo);
                return;
        }
    }
}
