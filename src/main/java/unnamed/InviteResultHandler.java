/*
 * One callback type serves several actions of ParentBindingInviteActivity, chosen by kind. Kinds
 * 0–3 react to TextView clicks: 0 (close) and 1 (done) leave as back does, 2 (status) loads the
 * QR again, 3 opens the official-account page. Kind 4 handles a successful HttpResult carrying the QR code, and any other kind handles an
 * ApiException. Both result paths reset the hint text and show the same failure toast on error.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.widget.TextView;

import com.cyraren.archaism.activity.ParentBindingInviteActivity;
import com.cyraren.archaism.data.WechatQrCodeResponse;
import com.cyraren.archaism.utils.net.HttpResult;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Lazy;

public final class InviteResultHandler implements Function1 {
	public final int kind;
	public final ParentBindingInviteActivity activity;

	public InviteResultHandler(final ParentBindingInviteActivity parentBindingInviteActivity, final int kind) {
		this.kind = kind;
		activity = parentBindingInviteActivity;
	}

	@Override
	public final Object invoke(final Object oargs) {
		final int kind = this.kind;
		final Unit unit = Unit.INSTANCE;
		final ParentBindingInviteActivity activity = this.activity;
		switch (kind) {
			// Kinds 0 and 1 both leave the invitation; the clicked TextView is only null-checked.
			case 0: {
				final TextView textView2 = (TextView) oargs;
				final ParentBindingInviteActivity.Companion companion5 = ParentBindingInviteActivity.Companion;
				textView2.getClass();
				activity.navigateToMain();
				return unit;
			}
			case 1: {
				final TextView textView3 = (TextView) oargs;
				final ParentBindingInviteActivity.Companion companion6 = ParentBindingInviteActivity.Companion;
				textView3.getClass();
				activity.navigateToMain();
				return unit;
			}
			// Loads the invitation again, showing the loading text first.
			case 2: {
				final TextView textView = (TextView) oargs;
				final ParentBindingInviteActivity.Companion companion2 = ParentBindingInviteActivity.Companion;
				textView.getClass();
				activity.loadInviteData(true);
				return unit;
			}
			// Builds a webview page path carrying the current login token and a target URL, then
			// opens it through the share helper.
			case 3: {
				final TextView textView4 = (TextView) oargs;
				final ParentBindingInviteActivity.Companion companion7 = ParentBindingInviteActivity.Companion;
				textView4.getClass();
				UserSession.INSTANCE.getClass();
				final String loginToken = UserSession.getLoginToken();
				final Lazy lazyApi = WeChatShareHelper.lazyApi;
				WeChatShareHelper.openPage(activity, "/pages/webview/webview?token=" + loginToken + "&targetUrl=https://app.example/subscribe_official");
				return unit;
			}
			// A missing response and a missing URL are both turned into an empty string, so one
			// length check covers every failure.
			case 4: {
				final HttpResult httpResult = (HttpResult) oargs;
				final ParentBindingInviteActivity.Companion companion8 = ParentBindingInviteActivity.Companion;
				httpResult.getClass();
				final WechatQrCodeResponse wechatQrCodeResponse = (WechatQrCodeResponse) httpResult.getData();
				String qrCodeUrl;
				if (wechatQrCodeResponse != null) {
					qrCodeUrl = wechatQrCodeResponse.getQrCodeUrl();
				} else {
					qrCodeUrl = null;
				}

				if (qrCodeUrl == null) {
					qrCodeUrl = "";
				}

				// An empty URL counts as a failure: the hint offers a retry and a failure toast is
				// shown.
				if (qrCodeUrl.length() <= 0) {
					activity.getBinding().qrHint.setText((CharSequence) "点击重试");
					MessageToaster.show("二维码生成失败，请稍后重试");
					return unit;
				}

				// On success the hint and the loading text are cleared and an image request is built
				// from the QR URL, with a ScaleTransformation, ending at the QR image view.
				activity.getBinding().qrHint.setText((CharSequence) "");
				activity.getBinding().statusText.setText((CharSequence) "");
				final RequestBuilder n = Glide.get(activity).getRequestManagerRetriever().get(activity).load(qrCodeUrl);
				n.getClass();
				((RequestBuilder) n.fitCenter()).into(activity.getBinding().qrImage);
				return unit;
			}
			// A request error prints the stack trace and shows the same retry hint and toast as an
			// empty URL.
			default: {
				final ApiException throwable = (ApiException) oargs;
				final ParentBindingInviteActivity.Companion companion5 = ParentBindingInviteActivity.Companion;
				throwable.getClass();
				throwable.printStackTrace();
				activity.getBinding().qrHint.setText((CharSequence) "点击重试");
				MessageToaster.show("二维码生成失败，请稍后重试");
				return unit;
			}
		}
	}
}
