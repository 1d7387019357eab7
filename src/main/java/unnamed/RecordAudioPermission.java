/*
 * Missing from the first commit (carried copy of an unserved permission library; written from
 * PostNotificationsPermission and PermissionTextMap's microphone wording): the permission to
 * record audio, a runtime permission since API 23, which ReadAloudHandler 1 asks for before a
 * read-aloud recording.
 */
package unnamed;

public final class RecordAudioPermission extends PermissionSettingsProvider {
    @Override
    public int getMinSdkVersion() {
        return 23;
    }

    @Override
    public String getPermissionName() {
        return "android.permission.RECORD_AUDIO";
    }
}
