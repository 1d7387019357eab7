/*
 * ListenerAction that delivers one load event to a LoadListener, using the dispatcher's window
 * index and media period id together with the stored IdGenerator and MediaLoadData. Mode 0 sends
 * onLoadStarted, and any other value sends onLoadCompleted.
 */
package unnamed;

public final class OperationConsumer
implements ListenerAction {
    public final IdGenerator arguments;
    public final MediaLoadData extras;
    public final LoadEventDispatcher target;
    public final int mode;

    public OperationConsumer(LoadEventDispatcher dispatcher, IdGenerator idGenerator, MediaLoadData loadData, int n) {
        this.mode = n;
        this.target = dispatcher;
        this.arguments = idGenerator;
        this.extras = loadData;
    }

    @Override
    public final void accept(Object object) {
        int n = this.mode;
        MediaLoadData loadData = this.extras;
        IdGenerator idGenerator = this.arguments;
        LoadEventDispatcher dispatcher = this.target;
        // The argument must be a LoadListener; anything else fails the cast.
        LoadListener listener = (LoadListener) object;
        switch (n) {
            case 0: {
                listener.onLoadStarted(dispatcher.windowIndex, dispatcher.mediaPeriodId, idGenerator, loadData);
                return;
            }
            default: {
                listener.onLoadCompleted(dispatcher.windowIndex, dispatcher.mediaPeriodId, idGenerator, loadData);
                return;
            }
        }
    }
}
