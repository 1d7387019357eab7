package ui.target;

import android.graphics.drawable.Drawable;

import lifecycle.LifecycleListener;

import request.Request;
import request.SizeReadyCallback;

// 资源绑定回调，同时继承 LifecycleListener
public interface Target extends LifecycleListener {

    // 资源加载成功
    void onResourceReady(Object resource);

    // 开始加载，显示占位图
    void onLoadStarted(Drawable placeholder);

    // 加载失败，显示错误图
    void onLoadFailed(Drawable errorDrawable);

    // 清除资源与尺寸回调，显示占位图
    void onResourceCleared(Drawable placeholder);

    // 获取目标尺寸，尺寸未知时等待布局完成
    void getSize(SizeReadyCallback cb);

    // 移除尺寸回调
    void removeSizeCallback(SizeReadyCallback cb);

    // 设置当前关联请求
    void setRequest(Request request);

    // 获取当前关联请求
    Request getRequest();
}
