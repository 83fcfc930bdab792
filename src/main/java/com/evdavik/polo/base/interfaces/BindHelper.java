package com.evdavik.polo.base.interfaces;

import android.support.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * ================================================
 * RxLifecycle 的生命周期绑定接口
 * 可以使用 {@link #bindLifecycle()} 或 {@link #bindUntil(ActivityEvent)} 绑定生命周期
 * ================================================
 */
public interface BindHelper {

  /**
   * 自定义生命周期绑定
   */
  <T> LifecycleTransformer<T> bindUntil(@NonNull ActivityEvent event);

  /**
   * 自定义生命周期绑定
   */
  <T> LifecycleTransformer<T> bindUntil(@NonNull FragmentEvent event);

  /**
   * 简易快捷绑定生命周期,会使 activity 的状态对应管理数据的状态开始结束状态
   */
  <T> LifecycleTransformer<T> bindLifecycle();
}
