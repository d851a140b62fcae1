/*
 * Routes many single-method callback interfaces through one class that holds one captured object.
 * Each callback casts that object to the type it needs. So an instance works only through the
 * interface that matches its delegate. Calling any other method fails with a ClassCastException.
 */
package app.rules2;

import android.database.Cursor;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.cards.CardsContract;
import app.clicks.CardsFragment;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.yandex.div.evaluable.EvaluableException;
import com.yandex.mobile.ads.impl.tu0;

import database.Queries;

import expressions.VariableProvider;

import lists.ListProviders;

import rating.RatingController;

import java.util.List;
import java.util.Objects;

import com.google.android.gms.tasks.OnSuccessListener;

import sources.ListSource;

import state.VariableController;

import storage.BlobDecoder;

import variables.Variable;

import plus.yeti.plantain.R;

import kotlin.jvm.internal.Intrinsics;

// One adapter for several callback interfaces; each callback casts the captured object to the type it expects.
public final class CallbackAdapter implements Continuation, ListSource, SuccessContinuation, VariableProvider, Queries.CursorFunction, tu0.b_2, Toolbar.OnMenuItemClickListener, ListProviders.Provider, OnSuccessListener
{
    /**
     * Set once in the constructor and cast afresh on every callback, never checked in advance.
     */
    public final Object delegate;

    public CallbackAdapter(Object obj) {
        this.delegate = obj;
    }

    @Override
    public final void a(tu0 tu, int i)
    {
        // Hands the delegate and both arguments straight to a static helper on the delegate's
        // class, returning nothing.
        com.yandex.mobile.ads.exo.offline.c_2.a((com.yandex.mobile.ads.exo.offline.c_2) delegate, tu, i);
    }

    @Override
    public final Object apply(Object object)
    {
        BlobDecoder converter = (BlobDecoder) this.delegate;
        Cursor cursor = (Cursor) object;
        // Fails with a NullPointerException on a null delegate before the cursor is touched.
        Objects.requireNonNull(converter);
        // The cursor must already sit on a row whose column 0 is a blob and column 1 an int. The
        // pair is passed to decode in that order.
        byte[] blobBytes = cursor.getBlob(0);
        int contentType = cursor.getInt(1);
        return converter.decode(blobBytes, contentType);
    }

    @Override
    public final List a()
    {
        List list = (List) delegate;
        // Throws if the captured list is null; otherwise hands back that same list, not a copy.
        Intrinsics.checkNotNullParameter(list, "$list");
        return list;
    }

    @Override
    public final Object get(String s)
    {
        Variable variable;
        Object value;

        VariableController controller = (VariableController) delegate;
        Intrinsics.checkNotNullParameter(controller, "$variableController");
        Intrinsics.checkNotNullParameter(s, "name");
        // A missing variable and a variable whose value is null end the same way. For example,
        // get("x") with no variable "x" throws EvaluableException "Unknown variable x".
        variable = controller.findVariable(s);

        value = null;
        if (variable != null)
        {
            value = variable.getValue();
        }

        if (value == null)
        {
            throw new EvaluableException(Intrinsics.stringPlus("Unknown variable ", s));
        }
        return value;
    }

    public final boolean onMenuItemClick(MenuItem menuItem)
    {
        boolean bool;

        CardsFragment fragment = (CardsFragment) delegate;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only the add-new-card item is consumed. Returning false for every other item leaves it
        // for other handlers.
        if (menuItem.getItemId() == R.id.addNewCard)
        {
            fragment.getViewModel().sendAction(CardsContract.CardsEvent.NoDataEvent.INSTANCE);
            bool = true;
        }
        else
        {
            bool = false;
        }
        return bool;
    }

    @Override
    public final void onSuccess(Object obj)
    {
        RatingController controller = (RatingController) delegate;
        // The cast only checks that the success result is Void or null. The value itself is never
        // read.
        Void v = (Void) obj;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        controller.reportResult(RatingController.Result.SUCCESSFULLY_RATED);
    }

    // Ignores its input and completes with the captured result.
    @Override
    public final Task then(Object obj)
    {
        com.google.firebase.remoteconfig.internal.b_2.a_2 response = (com.google.firebase.remoteconfig.internal.b_2.a_2) delegate;
        return Tasks.forResult(response);
    }

    @Override
    public final Object then(Task task)
    {
        // Passes the delegate as a completion source together with the finished task to a static
        // helper, and returns whatever it returns.
        return Utils.b((TaskCompletionSource) delegate, task);
    }
}
