import re,sys
p=sys.argv[1]; s=open(p).read()
s=s.replace('import unnamed.BaseActivity;\n','')
if 'import androidx.fragment.app.FragmentActivity;' not in s:
    s=s.replace('import androidx.compose.ui.platform.ComposeView;\n','import androidx.compose.ui.platform.ComposeView;\nimport androidx.fragment.app.FragmentActivity;\n',1)
s=s.replace('public final class MainActivity extends BaseActivity {','public final class MainActivity extends FragmentActivity {')
if 'private LocaleStore appDelegate;' not in s:
    s=s.replace('''    public final LifecycleEventHandler2 lifecycleObserver;
''','''    public final LifecycleEventHandler2 lifecycleObserver;
    private LocaleStore appDelegate;

    /** Read by the app's lambdas before they run; its value carries nothing. */
    public static int defaultIndex;
    public static int sharedIndex;
    public static int startupCode;
''',1)
    s=s.replace('''    /**
     * Casts the value from the lazy holder; every caller in this class goes through here.
     */''','''    /** The AppCompat delegate of this activity (it applies the app language), made on first use. */
    public final LocaleStore getAppDelegate() {
        if (appDelegate == null) {
            appDelegate = new LocaleStore(this);
        }
        return appDelegate;
    }

    /**
     * Casts the value from the lazy holder; every caller in this class goes through here.
     */''',1)
if 'import unnamed.LocaleStore;' not in s:
    s=s.replace('import unnamed.LiveStreamCoroutine;\n','import unnamed.LiveStreamCoroutine;\nimport unnamed.LocaleStore;\n',1)
s=s.replace('import unnamed.StateToggleLambda;\n','')
s=re.sub(r'\bnew StateToggleLambda\(','new FlagSetterAction(',s)
if 'import unnamed.FlagSetterAction;' not in s:
    s=s.replace('import unnamed.FlowActivityLambda;','import unnamed.FlagSetterAction;\nimport unnamed.FlowActivityLambda;')
s=s.replace('import unnamed.SnackbarHostStateHolder;\n','')
s=re.sub(r'\bSnackbarHostStateHolder\b','SnackbarHostState',s)
if 'import androidx.compose.material3.SnackbarHostState;' not in s:
    s=s.replace('import androidx.compose.ui.platform.ComposeView;','import androidx.compose.material3.SnackbarHostState;\nimport androidx.compose.ui.platform.ComposeView;',1)
s=s.replace('import unnamed.IntentHolder;\n','')
s=re.sub(r'\bIntentHolder\b','MutableState',s)
if 'import androidx.compose.runtime.MutableState;' not in s:
    s=s.replace('import androidx.compose.ui.platform.ComposeView;','import androidx.compose.runtime.MutableState;\nimport androidx.compose.ui.platform.ComposeView;',1)
s=s.replace('import unnamed.ActivityStateLambda;\n','')
s=re.sub(r'\bnew ActivityStateLambda\(','new MainActivityAction(',s)
if 'import unnamed.MainActivityAction;' not in s:
    s=s.replace('import unnamed.MainActivityContentLambda;','import unnamed.MainActivityAction;\nimport unnamed.MainActivityContentLambda;')
open(p,'w').write(s)
