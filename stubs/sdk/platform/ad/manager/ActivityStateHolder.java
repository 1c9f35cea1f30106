// Stand-in for a game platform ad adapter (sdk.platform ad manager); none is registered here.
package sdk.platform.ad.manager;

public class ActivityStateHolder {
}
