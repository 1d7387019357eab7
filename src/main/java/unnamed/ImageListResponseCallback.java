/*
 * Handles the result of the intro image list request for a PoemViewModel: type 0 receives an
 * HttpResult, and any other type receives an ApiException. Both paths end by emitting a
 * ResponseWrapper on the view model's compositeJob and returning Unit.INSTANCE.
 */
package unnamed;

import com.cyraren.archaism.data.ImageListResponse;
import com.cyraren.archaism.utils.net.HttpResult;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * 介绍图片列表请求的结果处理（0：成功回调，其他：失败回调）
 */
public final class ImageListResponseCallback implements Function1 {
    public final int type;
    public final PoemViewModel viewModel;

    public ImageListResponseCallback(PoemViewModel poemViewModel, int i2) {
        this.type = i2;
        this.viewModel = poemViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                PoemViewModel poemViewModel = this.viewModel;
                HttpResult result = (HttpResult) obj;
                ImageListResponse response = (ImageListResponse) result.getData();
                // A success result without data is emitted as the same failure wrapper as the
                // error path. With data, the cache is written before the Success is emitted.
                if (response != null) {
                    // 登录用户与游客分开缓存
                    if (UserSession.isLoggedIn()) {
                        // Each user id gets its own key; for example, user 42 caches under
                        // KEY_INTRO_LIST_V2_42.
                        LocalCache.put("KEY_INTRO_LIST_V2_" + UserSession.getUserId(), response);
                    } else {
                        LocalCache.put("KEY_VISITOR_INTRO_LIST_V2", response);
                    }
                    poemViewModel.compositeJob.setValue(new ResponseWrapper.Success(response));
                } else {
                    poemViewModel.compositeJob.setValue(ResponseWrapper.Companion.create$default(ResponseWrapper.Companion, null, 3));
                }
                return Unit.INSTANCE;

            default:
                PoemViewModel poemViewModel2 = this.viewModel;
                ApiException apiException = (ApiException) obj;
                apiException.printStackTrace();
                poemViewModel2.compositeJob.setValue(ResponseWrapper.Companion.create$default(ResponseWrapper.Companion, null, 3));
                return Unit.INSTANCE;

        }
    }
}
