/*
 * Turns its stored keyframe list into a ListKeyframeAnimation, passing 0 and the list to
 * KeyframeSource.
 */
package unnamed;

import java.util.List;

public class FixedListSource extends KeyframeSource {
   public FixedListSource(List<Keyframe> keyframes) {
      super(0, keyframes);
   }

   @Override
   public final BaseKeyframeAnimation createAnimation() {
      return new ListKeyframeAnimation((List)this.items);
   }
}
