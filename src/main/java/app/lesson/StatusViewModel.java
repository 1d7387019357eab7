/*
 * A view model holding one LiveData for status values, which starts with no value set.
 */
package app.lesson;

public final class StatusViewModel extends androidx.lifecycle.ViewModel {
   public final androidx.lifecycle.MutableLiveData statusLiveData = new androidx.lifecycle.MutableLiveData();
}
