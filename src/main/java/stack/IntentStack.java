package stack;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** A stack of intents started together as a new task, the last one on top. */
public class IntentStack {

    public final Context context;
    public final List<Intent> intents = new ArrayList<>();

    public IntentStack(Context context) {
        this.context = context;
    }

    public IntentStack addIntent(Intent intent) {
        intents.add(intent);
        return this;
    }

    public void start() {
        if (intents.isEmpty()) {
            throw new IllegalStateException("No intents added to IntentStack; cannot start");
        }
        Intent[] stack = intents.toArray(new Intent[0]);
        stack[0] = new Intent(stack[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        context.startActivities(stack);
    }
}
