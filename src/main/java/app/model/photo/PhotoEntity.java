/*
 * Declares an empty subclass of BaseActivity that adds no members.
 */
package app.model.photo;

import app.main2.BaseActivity;

public class PhotoEntity extends BaseActivity {

}
