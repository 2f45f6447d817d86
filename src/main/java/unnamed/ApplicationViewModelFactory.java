/*
 * Creates ViewModels for an Android app. Subclasses of AndroidViewModel are built through a public
 * constructor that takes one Application, and every other class goes to
 * RuntimeSupport.createFallback. The Application comes from the field set by the constructor when
 * it is non-null, otherwise from the CreationExtras map under applicationKey. create(Class) works
 * only when the field is set, while create(Class, CreationExtras) prefers the field and falls back
 * to the extras.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class ApplicationViewModelFactory extends ViewModelFactory {
    public static ApplicationViewModelFactory instance;
    /**
     * Key under which create(Class, CreationExtras) looks up the Application in the extras map
     * when the field is null.
     */
    public static final ExtrasKey applicationKey = new ExtrasKey(4);
    /**
     * May be null, and that choice decides which create overload can succeed.
     */
    public final Application application;

    public ApplicationViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final ViewModel create(Class cls) {
        Application application = this.application;
        if (application != null) {
            return createWithApplication(cls, application);
        }
        // Reached only when no Application was passed at construction, so this overload cannot
        // build anything; the message points callers to the extras overload.
        MediaSdkAdapter.throwUnsupported("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        return null;
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        if (this.application != null) {
            // A non-null field wins, so any Application in the extras is ignored.
            return create(cls);
        }
        Application application = ((Application) creationExtras.map.get(applicationKey));
        if (application != null) {
            return createWithApplication(cls, application);
        }
        // With no Application anywhere, a class that is not an AndroidViewModel can still be built
        // through the fallback, because only AndroidViewModel subclasses need one.
        if (!AndroidViewModel.class.isAssignableFrom(cls)) {
            return RuntimeSupport.createFallback(cls);
        }
        Checks.fail("CreationExtras must have an application by `APPLICATION_KEY`");
        return null;
    }

    /**
     * Shared by both create paths once an Application is known; the class check comes first, so
     * the reflective call is never tried on other classes.
     */
    public final ViewModel createWithApplication(Class cls, Application application) {
        if (AndroidViewModel.class.isAssignableFrom(cls)) {
            try {
                // Requires a public constructor taking exactly one Application. Any reflection
                // failure is logged and rethrown as a RuntimeException.
                return (ViewModel) cls.getConstructor(new Class[]{Application.class}).newInstance(new Object[]{application});
            } catch (NoSuchMethodException e) {
                ErrorLogger.log("Cannot create an instance of ", cls, e);
                throw new RuntimeException("Cannot create an instance of " + cls, e);
            } catch (IllegalAccessException e) {
                ErrorLogger.log("Cannot create an instance of ", cls, e);
                throw new RuntimeException("Cannot create an instance of " + cls, e);
            } catch (InstantiationException e) {
                ErrorLogger.log("Cannot create an instance of ", cls, e);
                throw new RuntimeException("Cannot create an instance of " + cls, e);
            } catch (InvocationTargetException e) {
                ErrorLogger.log("Cannot create an instance of ", cls, e);
                throw new RuntimeException("Cannot create an instance of " + cls, e);
            }
        } else {
            return RuntimeSupport.createFallback(cls);
        }
    }
}
