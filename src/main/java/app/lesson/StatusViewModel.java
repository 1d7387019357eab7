package app.lesson;

public final class StatusViewModel extends androidx.lifecycle.v0_2 {
   /**
    * Final, so observers always attach to one holder for the model's lifetime.
    */
   public final androidx.lifecycle.c0_2 statusLiveData = new androidx.lifecycle.c0_2();
}
