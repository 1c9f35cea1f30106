// Stand-in for the game platform's ad source record (sdk.platform ad manager).
package sdk.platform.ad.manager;

import java.util.HashMap;

public final class AdSource {
    public HashMap params;
}
