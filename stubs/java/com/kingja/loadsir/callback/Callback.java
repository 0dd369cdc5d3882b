// Stand-in for com.kingja.loadsir.callback.Callback (the LoadSir library, not served by any registry
// here): a load state that names its layout.
package com.kingja.loadsir.callback;

import java.io.Serializable;

/**
 * Only onCreateView exists here; the real class also has onReloadEvent.
 */
public abstract class Callback implements Serializable {

    /**
     * The layout shown for this state.
     */
    protected abstract int onCreateView();
}
