/*
 * Forwards seek and state-change callbacks, with their int argument, to SwitchHost's static
 * handlers for the host it was built with.
 */
package unnamed;

public class ExamSwitchListener extends TaggedHolder {
    public final SwitchHost host;

    public ExamSwitchListener(SwitchHost switchHost) {
        super(5, switchHost);
        this.host = switchHost;
    }

    @Override
    public final void onSeek(int i) {
        SwitchHost.handleSeek(this.host, i);
    }

    @Override
    public final void onStateChanged(int i) {
        SwitchHost.handleStateChanged(this.host, i);
    }
}
