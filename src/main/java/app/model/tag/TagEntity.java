/*
 * Declares an empty subclass of BaseActivity that adds no members.
 */
package app.model.tag;

import app.main2.BaseActivity;

public class TagEntity extends BaseActivity {

}
