package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 占位广播：当前不执行额外业务逻辑。
 */
public class EmptyReceiver extends BroadcastReceiver {

    /**
     * 接收广播但不处理。
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
