/*
 * One class implements several callback types, and each method switches on the kind given to the
 * constructor, so each instance fills one role. The a method returns a component from a container,
 * d returns a one-element array, f reacts to a boolean by registering callbacks or setting static
 * flags, and onFailure reports or logs. The then and apply methods pass values through.
 */
package com.pritanor.android.init;

import L3.C_2;
import L3.s_2;
import L3.t_2;
import L3.v_2;

import Y0.r_2;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import h6.k;
import h6.o_2;
import h6.q_2;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import s1.m_2;

import s3.K_2;

import t3.n_2;

// Each callback picks its behaviour by the kind passed to the constructor.
public final class FirebaseInitializer implements OnFailureListener, r_2, h6.c_2, SuccessContinuation, H6.a_2, C5.f_2, s_2 {
    public final int kind;

    public FirebaseInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(q_2 container) {
        // Kind 2 builds a d7.b_2 from the container's set for d7.a_2 and one shared d7.c_2. Kinds
        // 6, 7 and 8 return executors held by ExecutorsRegistrar, kind 9 returns i6.k.INSTANCE,
        // and kind 11 and all other kinds go to FirebaseSessionsRegistrar.
        switch (this.kind) {
            case 2:
                Set dependencies = container.f(o_2.a(d7.a_2.class));
                d7.c_2 instance = d7.c_2.c;
                // The unlocked read skips the lock once d7.c_2.c is set; the second read under the
                // class lock keeps a waiting thread from replacing an instance that another thread
                // just stored.
                if (instance == null) {
                    synchronized (d7.c_2.class) {
                        try {
                            instance = d7.c_2.c;
                            if (instance == null) {
                                instance = new d7.c_2(0);
                                d7.c_2.c = instance;
                            }
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
                return new d7.b_2(dependencies, instance);
            case 6:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 7:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 8:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 9:
                k executor = ExecutorsRegistrar.a;
                return i6.k.INSTANCE;
            case 11:
                return FirebaseSessionsRegistrar.b(container);
            default:
                return FirebaseSessionsRegistrar.a(container);
        }
    }

    @Override
    public Y0.o_2[] d() {
        // Each call builds a fresh array: kinds 1, 3 and 22 each get their own element, and every
        // other kind gets a t1.d_2.
        switch (this.kind) {
            case 1:
                return new Y0.o_2[]{new d1.b_2()};
            case 3:
                return new Y0.o_2[]{new e1.b_2()};
            case 22:
                return new Y0.o_2[]{new m_2(v1.k.y, 16)};
            default:
                return new Y0.o_2[]{new t1.d_2()};
        }
    }

    @Override
    public void f(boolean z) {
        switch (this.kind) {
            case 24:
                // Only when z is true and K_2.c() holds does this register three callbacks, one
                // each for the crash, error and ANR report types.
                if (z && K_2.c()) {
                    v_2.a(new B0.f_2(24), t_2.CrashReport);
                    t_2 permissionType = t_2.ErrorReport;
                    v_2.a(new B0.f_2(25), permissionType);
                    t_2 permissionType2 = t_2.AnrReport;
                    v_2.a(new B0.f_2(26), permissionType2);
                    break;
                }
                break;
            case 25:
                // Skipped when Q3.a_2.b returns true for t3.o_2; an error while adding the
                // callback to C_2.e or calling C_2.d goes to Q3.a_2.a instead of being thrown.
                if (z && !Q3.a_2.b(t3.o_2.class)) {
                    try {
                        n_2 callback = new n_2();
                        C_2.e.add(callback);
                        C_2.d();
                    } catch (Throwable th) {
                        Q3.a_2.a(th, t3.o_2.class);
                    }
                }
                break;
            // These kinds only ever set a static s3.t_2 flag to true, so a false z clears nothing.
            case 26:
                if (z) {
                    s3.t_2.l = true;
                }
                break;
            case 27:
                if (z) {
                    s3.t_2.m = true;
                }
                break;
            default:
                if (z) {
                    s3.t_2.n = true;
                }
                break;
        }
    }

    @Override
    public void i(H6.b_2 rolloutsState) {
    }

    @Override
    public void onFailure(Exception exc) {
        // Kind 0 hands the exception to TaskFailureHandler.Reporter; other kinds only log it under
        // the FirebaseCrashlytics tag.
        switch (this.kind) {
            case 0:
                TaskFailureHandler.Reporter.report(exc);
                break;
            default:
                Log.e("FirebaseCrashlytics", "Error fetching settings.", exc);
                break;
        }
    }

    @Override
    public Task then(Object obj) {
        // The cast throws ClassCastException for a value of another type; otherwise the returned
        // task always succeeds with null.
        f7.f_2 settingsData = (f7.f_2) obj;
        return Tasks.forResult(null);
    }

    @Override
    public Object apply(Object obj) {
        // Returns the input unchanged; the cast lets null through but throws for a value that is
        // not an s1.q_2.
        s1.q_2 value = (s1.q_2) obj;
        return value;
    }
}
