/*
 * One Runnable class that runs one of several unrelated deferred actions, chosen by kind and fed
 * by the generic target, arg and payload fields. The two constructors differ only in parameter
 * order and fill the same fields. Each branch of run casts those fields to the types its kind
 * expects, so a kind paired with the wrong payload fails with ClassCastException when it runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.activity.ResourceViewActivity;
import com.cyraren.archaism.widget.CustomButton;

import java.util.concurrent.CopyOnWriteArraySet;

public final class TaskRunnable2 implements Runnable {

    public final int kind;
    public final Object target;
    public final int arg;
    public final Object payload;

    public TaskRunnable2(Object target, int arg, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.payload = payload;
    }

    public TaskRunnable2(Object target, Object payload, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch(kind){
            case 0:{
                ResultRegistry registry = (ComponentResultRegistry) target;
                int requestCode = arg;
                ResultContract.SynchronousResult dispatchResult = (ResultContract.SynchronousResult) payload;
                Object result = dispatchResult.value;

                // A request code with no registered key has nothing waiting for it, so the result
                // is dropped.
                String key = (String) registry.requestCodeToKey.get(requestCode);
                if (key == null) {
                    return;
                }

                ResultRegistry.CallbackRecord callbackAndContract = (ResultRegistry.CallbackRecord) registry.keyToCallback.get(key);
                ResultCallback callback = callbackAndContract != null ? callbackAndContract.callback : null;
                // A CallbackRecord whose callback is null is treated the same as having no record
                // at all.
                if (callback == null) {
                    // Remove any pending result
                    registry.pendingKeys.remove(key);
                    // Store the parsed result in its place
                    registry.storedResults.put(key, result);
                    return;
                }

                // The callback fires only if the key was still registered; removing it means this
                // path does not deliver to the same key twice.
                if (registry.registeredKeys.remove(key)) {
                    callback.onResult(result);
                }
                return;
            }
            case 1:{
                ResultRegistry registry = (ComponentResultRegistry) target;
                int requestCode = arg;
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) payload;

                // A failed IntentSender launch is reported as a cancelled result whose Intent
                // carries the exception under the extra key, so it goes through the normal result
                // path.
                registry.dispatchResult(requestCode, Activity.RESULT_CANCELED, new Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
                return;
            }
            case 2:{
                AssetLoader callback = (AssetLoader) target;
                int what = arg;
                Object obj = payload;

                callback.callback.onEvent(what, obj);
                return;
            }
            case 3:{
                ValuePair receiver = (ValuePair) target;
                Receiver self = (Receiver) payload;
                int deliveryFlags = arg;

                // The receiver's first and second values are delivered, with arg passed as the
                // delivery flags.
                self.deliver(receiver.first, receiver.second, deliveryFlags);
                return;
            }
            case 4:{
                CopyOnWriteArraySet<ListenerSet2.ListenerHolder> listeners = (CopyOnWriteArraySet<ListenerSet2.ListenerHolder>) target;
                Callback2 listenerInvocation = (Callback2) payload;
                int flag = arg;

                // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed
                // during invoke do not disturb this loop; released holders are skipped.
                for (ListenerSet2.ListenerHolder listenerHolder : listeners) {
                    if (!listenerHolder.released) {
                        // A flag of -1 means there is nothing to record, but the holder is still
                        // marked flagged and invoked.
                        if (flag != -1) {
                            listenerHolder.flags.add(flag);
                        }
                        listenerHolder.flagged = true;
                        listenerInvocation.invoke(listenerHolder.listener);
                    }
                }
                return;
            }
            case 5:{
                androidx.media3.exoplayer.f.a forwarder = (androidx.media3.exoplayer.f.a) target;
                // The pair is unpacked as (Integer, ItemKey) and passed with arg as the event to
                // PlayerImpl.notifyEvent.
                Pair mediaPeriodInfo = (Pair) payload;
                int event = arg;

                ((PlayerImpl) forwarder.this$0.h).notifyEvent((Integer) mediaPeriodInfo.first, (ItemKey) mediaPeriodInfo.second, event);
                return;
            }
            case 6:{
                RecyclerView recyclerView = (RecyclerView) target;
                int pos = arg;
                CustomButton btn = (CustomButton) payload;

                ListItemBinder.bindButton(recyclerView, pos, btn);
                return;
            }
            // Any kind not handled above, including negative values, ends up here and resizes a
            // page view.
            default:{
                ResourceViewActivity.PageViewHolder self = (ResourceViewActivity.PageViewHolder) target;
                ResourceViewActivity activity = (ResourceViewActivity) payload;
                int position = arg;
                FrameImageBinding binding = self.binding;
                View imageView = binding.imageView;

                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // The height is the root width divided by pageScale, with a floor of 1; a width of
                // 1080 with pageScale 2 gives 540, and a width of 0 gives 1.
                layoutParams.height = Math.max((int) (binding.rootView.getWidth() / activity.pageScale), 1);
                imageView.setLayoutParams(layoutParams);
                // Rendering uses the same root width that the height was computed from.
                self.renderPage(position, binding.rootView.getWidth());
            }
        }
    }

}
