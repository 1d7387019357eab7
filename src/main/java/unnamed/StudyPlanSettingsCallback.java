/*
 * One Function1 class serves several StudyPlanSettingsActivity handlers, picked by the index given
 * at construction. Index 0 flips the reminder switch, 1 confirms, 2 and 3 save and exit, 4 handles
 * the save response, and any other index handles a save error. Every branch casts param to a
 * different type, so an instance must be attached to the event matching its index, or the cast
 * throws ClassCastException. Each branch works only on the captured activity and returns
 * Unit.INSTANCE.
 */
package unnamed;

import android.content.Intent;
import android.util.LruCache;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyraren.archaism.activity.StudyPlanSettingsActivity;
import com.cyraren.archaism.activity.WeekPlanIntroActivity;
import com.cyraren.archaism.data.StudyPlanTemplate;
import com.cyraren.archaism.utils.net.HttpResult;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Callback class for StudyPlanSettingsActivity that handles:
// - Switch toggle events
// - Confirm clicks, checking the POST_NOTIFICATIONS permission first
// - Study plan saving success/error
public final class StudyPlanSettingsCallback implements Function1 {
	public final int index;
	public final StudyPlanSettingsActivity activity;

	public StudyPlanSettingsCallback(StudyPlanSettingsActivity activity, int index) {
		this.index = index;
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object param) {
		int idx = index;
		Unit result = Unit.INSTANCE;
		final StudyPlanSettingsActivity act = activity;

		switch (idx) {
			case 0: {
				// Switch click handler
				FrameLayout switchView = (FrameLayout) param;
				StudyPlanSettingsActivity.Companion companion = StudyPlanSettingsActivity.Companion;
				// getClass() only forces a NullPointerException when the view is null; its result
				// is discarded, and the same pattern recurs in every branch.
				switchView.getClass();
				// The flag is flipped before the redraw so that updateSwitchView sees the new
				// switchOn value.
				act.switchOn = !act.switchOn;
				act.updateSwitchView();
				return result;
			}

			case 1: {
				// Confirm button click handler
				View confirmView = (View) param;
				StudyPlanSettingsActivity.Companion companion = StudyPlanSettingsActivity.Companion;
				confirmView.getClass();
				// With the switch off no reminder is sent, so the plan is generated without any
				// permission check.
				if (act.switchOn) {
					// Check the POST_NOTIFICATIONS permission if switch is on
					LruCache cache = PermissionRegistry.cache;
					// The handler is looked up in the shared cache and created and stored only on
					// the first miss, so later clicks reuse the same instance.
					PermissionHandler permission = (PermissionHandler) cache.get("android.permission.POST_NOTIFICATIONS");
					if (permission == null) {
						permission = new PostNotificationsPermission();
						cache.put("android.permission.POST_NOTIFICATIONS", permission);
					}
					// When the permission is missing, the dialog is shown and the method returns
					// without calling generatePlan; what happens after the user answers is left to
					// the three callbacks passed to the dialog.
					if (!permission.isGranted(act, true)) {
						PermissionCallback allCallback = new PermissionCallback(16);
						PermissionCallback deniedCallback = new PermissionCallback(17);
						StudyPlanSettingsLambda settingsCallback = new StudyPlanSettingsLambda(act, 1);
						PermissionRequester.request(act, allCallback, deniedCallback, settingsCallback);
						return result;
					}
				}
				// Permission granted or not needed - proceed to save
				act.generatePlan();
				return result;
			}

			case 2: {
				ImageView confirmView = (ImageView) param;
				StudyPlanSettingsActivity.Companion companion = StudyPlanSettingsActivity.Companion;
				confirmView.getClass();
				// Taps on the ImageView (case 2) and on the TextView (case 3) both lead to the
				// same saveAndExit.
				act.saveAndExit();
				return result;
			}

			case 3: {
				TextView confirmView = (TextView) param;
				StudyPlanSettingsActivity.Companion companion = StudyPlanSettingsActivity.Companion;
				confirmView.getClass();
				act.saveAndExit();
				return result;
			}

			case 4: {
				// API response handler for saving the study plan
				HttpResult httpResult = (HttpResult) param;
				StudyPlanSettingsActivity.Companion companion = StudyPlanSettingsActivity.Companion;
				httpResult.getClass();
				StudyPlanTemplate template = (StudyPlanTemplate) httpResult.getData();
				// Only a non-null template leads on to the intro screen; a null one falls through
				// to the toast below.
				if (template != null) {
					// Save template to local cache if user is logged in
					StudyProgressViewModel.companion.getClass();
					UserSession.INSTANCE.getClass();
					boolean isLoggedIn = UserSession.isLoggedIn();
					if (isLoggedIn) {
						LocalCache.put("KEY_STUDY_PLAN_TEMPLATE", template);
					}
					// Navigate to week plan intro activity
					WeekPlanIntroActivity.Companion introCompanion = WeekPlanIntroActivity.Companion;
					boolean switchState = act.switchOn;
					// These values are unboxed with casts, so a null value here throws before the
					// intent is built.
					boolean isInit = (Boolean) act.unusedSetting$delegate.getValue();
					int planId = act.getPlanId();
					int code2 = ((Number) act.planType$delegate.getValue()).intValue();
					int modeInt = ((Number) act.dailyCount$delegate.getValue()).intValue();

					introCompanion.getClass();
					Intent intent = new Intent(act, WeekPlanIntroActivity.class);
					Intent builder = intent
							.putExtra("extra_reminder_enabled", switchState)
							.putExtra("extra_is_init", isInit)
							.putExtra("extra_original_grade", planId)
							.putExtra("extra_original_grade_code", code2)
							.putExtra("extra_original_study_mode", modeInt);
					builder.getClass();
					act.startActivity(builder);
					// The settings screen is finished after starting the intro screen, so going
					// back does not return to it.
					act.finish();
				}
				// Show error toast if data is null
				Object data = httpResult.getData();
				// Null data means the save returned nothing, so the fixed failure message is
				// shown; on success the intro screen has already been started above.
				if (data == null) {
					String msg = "\u5b66\u4e60\u8ba1\u5212\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
					MessageToaster.show(msg);
					return result;
				}
				return result;
			}

			default: {
				// API error handler - save failed
				ApiException error = (ApiException) param;
				StudyPlanSettingsActivity.Companion companion = StudyPlanSettingsActivity.Companion;
				error.getClass();
				// The activity's save-error state is set before the trace is printed and a fixed
				// toast is shown.
				act.dismissLoading();
				error.printStackTrace();
				String msg = "\u5b66\u6bb5\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
				MessageToaster.show(msg);
				return result;
			}
		}
	}
}
