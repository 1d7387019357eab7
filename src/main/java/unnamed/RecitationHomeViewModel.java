/*
 * Holds the recitation home data and publishes it as a Success state on stateFlow. loadHome shows
 * a cached response only while nothing is loaded yet. It then always starts a network request
 * whose success and error callbacks are RecitationHomeCallback instances bound to this model.
 */
package unnamed;

import com.cyraren.archaism.data.PoemHomeResponse;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class RecitationHomeViewModel extends ViewModel {
   public static final Companion Companion = new Companion(null);
   public final MutableLiveData<Object> stateFlow = new MutableLiveData<>();
   public PoemHomeResponse homeResponse;

   public RecitationHomeViewModel(SavedStateHandle owner) {
      super();
      owner.getClass();
   }

   public final void updateResponse(PoemHomeResponse response) {
      ResponseWrapper.Success success = new ResponseWrapper.Success(response);
      // Storing homeResponse is what makes later loadHome calls skip the cache.
      this.stateFlow.setValue(success);
      this.homeResponse = response;
   }

   public final void loadHome() {
      if (this.homeResponse == null) {
         // Show the cached response, stored per user rank, until the request completes
         PoemHomeResponse cached = (PoemHomeResponse) LocalCache.read("KEY_RECITATION_HOME_RESPONSE_" + UserSession.getUserRank());
         // For rank 3 the key read is KEY_RECITATION_HOME_RESPONSE_3. When nothing is cached, the
         // state stays as it is until the request answers.
         if (cached != null) {
            this.updateResponse(cached);
         }
      }

      CoroutineScope scope = ViewModelKt.getViewModelScope(this);
      RequestCallbacks callbacks = new RequestCallbacks();
      callbacks.onLoad = new NetworkCallCoroutine(1, null, 15);
      callbacks.onError = new RecitationHomeCallback(this, 0);
      callbacks.onEmpty = new RecitationHomeCallback(this, 1);
      CoreUtils.launch(callbacks, null, scope, Dispatchers.getMain(), 2);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
