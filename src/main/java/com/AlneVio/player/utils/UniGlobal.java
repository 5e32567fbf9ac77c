/*
 * Lazily created singleton holding the uni-app SDK instance and JS callback. ARModule sets these,
 * and the activities read them later.
 */
package com.AlneVio.player.utils;

import io.dcloud.feature.uniapp.AbsSDKInstance;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

public class UniGlobal {
    private AbsSDKInstance mUniSDKInstance;
    private static UniGlobal instance;
    private UniJSCallback m_callback=null;

    public static UniGlobal getInstance() {
        // Created on first call. Every later call returns the same object, so values set by one
        // caller are seen by all.
        if (instance==null){
            instance=new UniGlobal();
        }
        return instance;
    }

    public AbsSDKInstance getmUniSDKInstance() {
        return mUniSDKInstance;
    }

    public void setmUniSDKInstance(AbsSDKInstance mUniSDKInstance) {
        this.mUniSDKInstance = mUniSDKInstance;
    }

    private UniGlobal() {
        m_callback=null;
    }

    public UniJSCallback getM_callback() {
        return m_callback;
    }

    public void setM_callback(UniJSCallback m_callback) {
        this.m_callback = m_callback;
    }
}
