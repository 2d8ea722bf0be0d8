// Stand-in for android.support.v4.b.aa, the name the support library's FragmentActivity had in this
// app's (obfuscated) build. It joins that name to the real class from com.google.android:support-v4:r7.
package android.support.v4.b;

public class aa extends android.support.v4.app.FragmentActivity {
}
