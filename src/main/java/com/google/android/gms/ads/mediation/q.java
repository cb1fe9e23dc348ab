/*
 * Deprecated mediation holder for two boolean flags, an extras Bundle, two views and a video
 * controller, each read through a plain getter, with setters only for the flags and the
 * controller. The view-taking methods and e are empty and non-final, so subclasses can override
 * them.
 */
package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.ads.qc;

import java.util.Map;

@qc
@Deprecated
public class q {
    protected boolean a;
    protected boolean b;
    /**
     * Created with the object, so c() returns a Bundle unless a subclass replaces this protected
     * field.
     */
    protected Bundle c = new Bundle();
    /**
     * Protected, so subclasses can fill the view that d() returns.
     */
    protected View d;
    private View e_2;
    private com.google.android.gms.ads.VideoController f;
    private boolean g;

    @Deprecated
    public void a(View view) {
    }

    public void a(View view, Map<String, View> map, Map<String, View> map2) {
    }

    public final void a(com.google.android.gms.ads.VideoController f) {
        this.f = f;
    }

    public final void a(boolean a) {
        this.a = a;
    }

    public final boolean a() {
        return this.a;
    }

    public void b(View view) {
    }

    public final void b(boolean b) {
        this.b = b;
    }

    public final boolean b() {
        return this.b;
    }

    public final Bundle c() {
        return this.c;
    }

    public void c(View view) {
    }

    public View d() {
        return this.d;
    }

    public void e() {
    }

    public final View f() {
        return this.e_2;
    }

    public final com.google.android.gms.ads.VideoController g() {
        return this.f;
    }

    public boolean h() {
        return this.g;
    }
}
