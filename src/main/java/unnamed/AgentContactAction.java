package unnamed;

import android.content.Context;
import android.content.Intent;

import com.fennoro.datingapp.data.ResellAgent;

import kotlin.Unit;

/**
 * A tap on a diamond reseller in the shop's agent list ("Contact official agents"): opens the
 * chat with that agent in the main screen (its OPEN_MESSAGES action with the agent as sender).
 */
public final class AgentContactAction implements Thunk {
    public final ResellAgent agent;
    public final Context context;

    public AgentContactAction(ResellAgent agent, Context context) {
        this.agent = agent;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent("com.fennoro.datingapp.action.OPEN_MESSAGES");
        intent.setClassName(this.context, "com.fennoro.datingapp.MainActivity");
        intent.putExtra("sender_id", this.agent.getId());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
