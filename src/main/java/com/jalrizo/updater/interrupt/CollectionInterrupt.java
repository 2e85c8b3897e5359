/*
 * Chains Interrupt steps over one Bundle in registration order, with each step getting the Bundle
 * the previous one returned and the shared Context.
 */
package com.jalrizo.updater.interrupt;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class CollectionInterrupt {
    private List<Interrupt> mInterrupts = new ArrayList<Interrupt>();
    private Context mContext;

    public CollectionInterrupt(Context context) {
        mContext = context;
    }

    public void registerInterrupt(Interrupt interrupt) {
        if (interrupt != null) {
            mInterrupts.add(interrupt);
        }
    }

    /**
     * If no steps are registered, the input comes back as is, and a null returned by one step is
     * handed to the next.
     */
    public Bundle execute(Bundle data) {
        Bundle resultData = data;
        for (Interrupt interrupt : mInterrupts) {
            resultData = interrupt.interrupt(resultData, mContext);
        }
        return resultData;
    }

}
