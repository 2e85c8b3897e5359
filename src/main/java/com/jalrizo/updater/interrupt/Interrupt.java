/*
 * One pipeline step: it takes a Bundle and returns the Bundle for the next step.
 */
package com.jalrizo.updater.interrupt;

import android.content.Context;
import android.os.Bundle;

/**
 * 拦截
 */
public interface Interrupt {

    public Bundle interrupt(Bundle data, Context context);
}
