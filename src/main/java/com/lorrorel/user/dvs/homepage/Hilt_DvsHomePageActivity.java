/*
 * Ensures a DvsHomePageActivity is field-injected once, as soon as a Context becomes available. It
 * does this by casting itself to its component holder, casting that component to the activity's
 * injector interface and calling injectDvsHomePageActivity.
 */
package com.lorrorel.user.dvs.homepage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import com.lorrorel.user.BaseAppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DvsHomePageActivity extends BaseAppCompatActivity {

    /**
     * Set to true before the injector call, so a second context callback or a direct inject call
     * returns early and injection happens at most once.
     */
    public boolean injected = false;

    public Hilt_DvsHomePageActivity() {
        super();
        // Registered in the constructor so injection is tied to the moment a context is attached.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                inject();
            }
        });
    }


    @Override
    public void inject() {
        if (injected){
            return;
        }

        injected = true;
        ( ( DvsHomePageActivity_GeneratedInjector ) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent() ).injectDvsHomePageActivity((DvsHomePageActivity) UnsafeCasts.unsafeCast(this));

    }


}
