package app.service2;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The base of the app's shell services: started only, never bound. */
public class BaseService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
