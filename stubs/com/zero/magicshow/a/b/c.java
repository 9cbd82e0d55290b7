// Stand-in for MagicShow's context holder (com.zero.magicshow.a.b.c), which is not served here:
// App hands the library its context in field a.
package com.zero.magicshow.a.b;

import android.content.Context;

public class c {
    public static Context a;
}
