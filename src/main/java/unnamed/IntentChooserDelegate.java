/*
 * Opens a settings screen for a permission request and cleans up when the result comes back.
 * startChooser narrows the handler list and picks one list of settings intents. It drops the
 * intents no activity resolves and tries the rest in order through the fragment, using the given
 * request code. Failed starts that still leave another candidate are counted in pendingResults,
 * and each matching result first uses up one count. Only when the count is zero is the code
 * removed from PermissionQueue and finishRequest called.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IntentChooserDelegate extends BasePermissionFragment {
	/**
	 * Raised by startChooser and lowered by onRequestCodeResult, only while it is positive.
	 */
	public int pendingResults = 0;

	public IntentChooserDelegate(PermissionHost host) {
		super(host);
	}

	@Override
	public final void onRequestCodeResult(int requestCode) {
		// Only handle callbacks for the request code we registered
		BaseBundle args = this.fragment.getArguments();
		// With no arguments, expected is 0, so only a result with code 0 is handled.
		int expected = args == null ? 0 : args.getInt("request_code");
		if (requestCode != expected) return;

		// If there are pending results queued from chooser attempts, consume one and return.
		if (pendingResults > 0) {
			pendingResults -= 1;
		} else {
			ArrayList requests = PermissionQueue.requests;
			synchronized (PermissionQueue.class) {
				PermissionQueue.requests.remove(Integer.valueOf(requestCode));
			}
			this.finishRequest();
		}
	}

	// Attempts to start the settings intents for the provided list of PermissionHandler instances.
	// If list empty or the remaining handlers do not share the same intents, falls back to IntentHelper.getDefaultIntents(activity).
	// For each intent, verifies resolvability and tries startActivityForResult; increments pendingResults
	// when an attempt fails so onRequestCodeResult will decrement and avoid premature cleanup.
	@Override
	public final void startChooser(Activity activity, ArrayList handlerList, int requestCode) {
		PermissionFragment e = this.fragment;
		List chosen;
		resolved: {
			if (handlerList.isEmpty()) {
				// If the caller didn't provide any handlers, obtain default intents for activity
				chosen = IntentHelper.getDefaultIntents(activity);
			} else {
				// Copy the provided list so we can validate and remove incompatible handlers
				ArrayList validated = new ArrayList(handlerList);
				int count = handlerList.size();
				for (int index = 0; index < count; index++) {
					PermissionHandler kl = (PermissionHandler) handlerList.get(index);
					// If the handler requires a higher SDK version than the device, drop it
					if (kl.getMinSdkVersion() > Build.VERSION.SDK_INT) {
						validated.remove(kl);
						continue;
					}
					ArrayList requiredPermissions = (ArrayList) kl.getRequiredPermissions();
					if (requiredPermissions != null && !requiredPermissions.isEmpty()) {
						// Required permissions are removed from the candidates when the handler
						// itself is type 2 or any of them is type 2. For example, handler A of
						// type 1 requiring B of type 1 keeps both; if B were type 2, B would be
						// removed and A kept.
						if (kl.getType() != 2) {
							if (!requiredPermissions.isEmpty()) {
								// Only remove the required handlers when one of them is of type 2
								Iterator granted = requiredPermissions.iterator();
								boolean isGroup = false;
								while (granted.hasNext()) {
									if (((PermissionHandler) granted.next()).getType() == 2) {
										isGroup = true;
										break;
									}
								}
								if (!isGroup) {
									continue;
								}
							} else {
								continue;
							}
						}
						validated.removeAll(requiredPermissions);
					}
				}

				if (validated.isEmpty()) {
					chosen = IntentHelper.getDefaultIntents(activity);
				} else if (validated.size() != 1) {
					// When multiple handlers remain, use their settings intents only if they are all the same
					List firstList = ((PermissionHandler) validated.get(0)).getSettingsIntents(activity);
					// Each list is compared with the previous one by size and by filterEquals at
					// every index. The first mismatch falls through to the default intents, and
					// reaching the last handler uses its list; three handlers with equal lists end
					// with the third one's list.
					int i = 1;
					compare:
					while (i < validated.size()) {
						List current = ((PermissionHandler) validated.get(i)).getSettingsIntents(activity);
						if (current.size() != firstList.size()) {
							break;
						}
						for (int j = 0; j < current.size(); j++) {
							if (!((Intent) current.get(j)).filterEquals((Intent) firstList.get(j))) {
								break compare;
							}
						}
						if (i == validated.size() - 1) {
							chosen = current;
							break resolved;
						}
						i++;
						firstList = current;
					}
					chosen = IntentHelper.getDefaultIntents(activity);
				} else {
					// A single remaining handler's intents are used as they are.
					chosen = ((PermissionHandler) validated.get(0)).getSettingsIntents(activity);
				}
			}
		}

		// Filter unresolvable intents
		Iterator iter = chosen.iterator();
		while (iter.hasNext()) {
			Intent tmp = (Intent) iter.next();
			if (!PermissionUtils.isResolvable(activity, tmp)) {
				iter.remove();
			}
		}

		if (chosen.isEmpty()) {
			// The fallback intent is added only when nothing resolved, and it is not itself
			// checked for resolvability.
			chosen.add(IntentHelper.getFallbackIntent());
		}

		// Attempt to start each chosen intent; fall back to the next if start fails and count the failed attempt
		Iterator candidateIter = chosen.iterator();
		while (candidateIter.hasNext()) {
			Intent intent = (Intent) candidateIter.next();
			if (intent == null) {
				continue;
			}
			try {
				e.startActivityForResult(intent, requestCode);
				// The first successful start ends the loop; null entries are skipped without being
				// counted.
				break;
			} catch (Exception ex) {
				ex.printStackTrace();
				// A failure on the last candidate adds nothing to the count.
				if (candidateIter.hasNext()) {
					pendingResults += 1;
				}
			}
		}

		// The handler list is passed to AppContext.recycle only after every chosen intent has been
		// tried.
		AppContext.recycle(handlerList);
	}
}
