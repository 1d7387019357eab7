/*
 * Shows the owner's loading dialog, first creating it as non-cancelable if needed. After showing,
 * it posts message 1 to the owner's handler with a ten-second delay.
 */
package unnamed;

public class DialogShowTask implements Runnable {
    public final DialogController owner;
    
    public DialogShowTask(DialogController owner) {this.owner=owner;}
    
    @Override
    public final void run() {
        if(owner.dialog==null) {
            owner.dialog=(owner.new LoadingDialog(owner.context));
            owner.dialog.setCancelable(false);
        };
        try {
            if(!owner.dialog.isShowing()) {owner.dialog.show();owner.handler.sendEmptyMessageDelayed(1,10000);}
        } catch(Exception x) {JsonLogger.log(x);};
    }
}
