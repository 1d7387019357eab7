/*
 * Holds the recitation home data and publishes it as a Success state on stateFlow. loadHome shows
 * a cached response only while nothing is loaded yet. It then always starts a network request
 * whose success and error callbacks are RecitationHomeCallback instances bound to this model.
 */
package unnamed;

import com.cyraren.archaism.data.PoemHomeResponse;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RecitationHomeViewModel extends r94 {
   public static final Companion Companion = new Companion(null);
   public final cn2 stateFlow = new cn2();
   public PoemHomeResponse homeResponse;

   public RecitationHomeViewModel(Owner owner) {
      super();
      owner.getClass();
   }

   public final void updateResponse(PoemHomeResponse response) {
      UiState.Success success = new UiState.Success(response);
      // Storing homeResponse is what makes later loadHome calls skip the cache.
      this.stateFlow.h(success);
      this.homeResponse = response;
   }

   public final void loadHome() {
      if (this.homeResponse == null) {
         // Show the cached response, stored per user rank, until the request completes
         PoemHomeResponse cached = (PoemHomeResponse) Preferences.get("KEY_RECITATION_HOME_RESPONSE_" + UserSession.getUserRank());
         // For rank 3 the key read is KEY_RECITATION_HOME_RESPONSE_3. When nothing is cached, the
         // state stays as it is until the request answers.
         if (cached != null) {
            this.updateResponse(cached);
         }
      }

      z00 scope = jc4.a(this);
      RequestCallbacks callbacks = new RequestCallbacks();
      callbacks.request = new RequestLambda(1, null, 15);
      callbacks.onSuccess = new RecitationHomeCallback(this, 0);
      callbacks.onError = new RecitationHomeCallback(this, 1);
      CoroutineLauncher.launch(callbacks, null, scope, gc2.a, 2);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
