// Stand-in for the uni-app runtime's JS callback (the host, served by no registry): the host
// hands it to the module's JS methods.
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    void invoke(Object data);
}
