/*
 * Declares an empty subclass of BaseActivity that adds no members.
 */
package app.model.folder;

import app.main2.BaseActivity;

public class FolderEntity extends BaseActivity {

}
