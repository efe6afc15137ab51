/*
 * Builds cache keys from DataSpec objects and also serves as a text length counter and a
 * no-argument object constructor. The cache key is the DataSpec's own key when set, else its URI's
 * string form. construct returns a new empty LinkedHashSet on each call, and countLength measures
 * an Editable, counting a null one as zero.
 */
package androidx.media3.datasource.cache;

import android.graphics.BlendMode;
import android.text.Editable;

import androidx.media3.datasource.DataSpec;

import com.google.android.material.textfield.TextInputLayout;
import com.nimbusds.jose.shaded.gson.internal.ObjectConstructor;

import java.util.LinkedHashSet;

/** Default {@link CacheKeyFactory} implementation. */
public final class DefaultCacheKeyFactory
        implements CacheKeyFactory, TextInputLayout.LengthCounter, ObjectConstructor {

    /** Returns {@link BlendMode#MODULATE}. */
    public static BlendMode modulateBlendMode() {
        return BlendMode.MODULATE;
    }

    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        // With a null key, two specs that share a URI also share a cache key, whatever their other
        // properties.
        return dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString();
    }

    @Override
    public Object construct() {
        return new LinkedHashSet();
    }

    @Override
    public int countLength(Editable editable) {
        int defStyleRes = TextInputLayout.DEF_STYLE_RES;
        return editable != null ? editable.length() : 0;
    }
}
