/*
 * Mediation holder for native ad content: strings, a list of images, a single image, a Double, a
 * video controller, an arbitrary object, two set flags and an extras Bundle. Values go in through
 * overloaded and lettered setters and come back through lettered getters. Setter and field letters
 * do not always match, so each setter's target is noted where it differs. The view-taking methods
 * and r are empty overridable hooks, and k, l and m have no setter here.
 */
package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.ads.qc;

import java.util.List;
import java.util.Map;

@qc
public class w {
    private String a;
    private List<com.google.android.gms.ads.formats.NativeAd.Image> b;
    private String c;
    private com.google.android.gms.ads.formats.NativeAd.Image d;
    private String e_2;
    private String f;
    private Double g;
    private String h;
    private String i;
    private com.google.android.gms.ads.VideoController j;
    private boolean k;
    private View l;
    private View m;
    private Object n;
    /**
     * Created with the object, so o() returns a Bundle rather than null.
     */
    private Bundle o = new Bundle();
    private boolean p;
    private boolean q;

    public final String a() {
        return this.a;
    }

    public void a(View view) {
    }

    public void a(View view, Map<String, View> map, Map<String, View> map2) {
    }

    /**
     * Stores into field d, which d() returns; the list field b is filled by a(List).
     */
    public final void a(com.google.android.gms.ads.formats.NativeAd.Image b) {
        this.d = b;
    }

    public final void a(com.google.android.gms.ads.VideoController f) {
        this.j = f;
    }

    public final void a(Double d) {
        this.g = d;
    }

    public final void a(Object obj) {
        this.n = obj;
    }

    public final void a(String str) {
        this.a = str;
    }

    public final void a(List<com.google.android.gms.ads.formats.NativeAd.Image> list) {
        this.b = list;
    }

    /**
     * The boolean overloads split across two fields: a(boolean) fills p, read by p(), and
     * b(boolean) fills q, read by q().
     */
    public final void a(boolean z) {
        this.p = z;
    }

    public final List<com.google.android.gms.ads.formats.NativeAd.Image> b() {
        return this.b;
    }

    public void b(View view) {
    }

    /**
     * Fills field c, read back by c().
     */
    public final void b(String str) {
        this.c = str;
    }

    public final void b(boolean z) {
        this.q = z;
    }

    public final String c() {
        return this.c;
    }

    /**
     * Fills field e_2, read back by e().
     */
    public final void c(String str) {
        this.e_2 = str;
    }

    public final com.google.android.gms.ads.formats.NativeAd.Image d() {
        return this.d;
    }

    /**
     * Fills field f, read back by f().
     */
    public final void d(String str) {
        this.f = str;
    }

    public final String e() {
        return this.e_2;
    }

    /**
     * Fills field h, read back by h(), and f(String) below fills i, read by i().
     */
    public final void e(String str) {
        this.h = str;
    }

    public final String f() {
        return this.f;
    }

    public final void f(String str) {
        this.i = str;
    }

    public final Double g() {
        return this.g;
    }

    public final String h() {
        return this.h;
    }

    public final String i() {
        return this.i;
    }

    public final com.google.android.gms.ads.VideoController j() {
        return this.j;
    }

    public boolean k() {
        return this.k;
    }

    public View l() {
        return this.l;
    }

    public final View m() {
        return this.m;
    }

    public final Object n() {
        return this.n;
    }

    public final Bundle o() {
        return this.o;
    }

    public final boolean p() {
        return this.p;
    }

    public final boolean q() {
        return this.q;
    }

    public void r() {
    }
}
