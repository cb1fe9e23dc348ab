package com.google.android.gms.ads;

/**
 * Stand-in for the ads library's AdListener: a() loaded, a(int) failed with an error code, b()
 * opened, c() left the app, d() closed.
 */
public abstract class b_2 {

    public void a() {
    }

    public void a(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}
