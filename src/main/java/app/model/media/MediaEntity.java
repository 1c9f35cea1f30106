/*
 * Declares an empty subclass of BaseActivity that adds no members.
 */
package app.model.media;

import app.main2.BaseActivity;

public class MediaEntity extends BaseActivity {

}
