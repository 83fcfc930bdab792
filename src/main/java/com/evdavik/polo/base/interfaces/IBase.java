/*
 * Declares logging of a string or any object, plus toast prompts for an object or a plain message.
 */
package com.evdavik.polo.base.interfaces;

/**
 * Describe: 基类共用的日志与提示方法
 */
public interface IBase {

    void ShowLogger(String message);

    void ShowLogger(Object obj);

    void showObjectToast(Object obj);

    void showToast(String msg);
}
