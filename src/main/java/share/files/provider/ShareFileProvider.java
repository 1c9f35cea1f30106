package share.files.provider;

import androidx.core.content.FileProvider;

/** The app's FileProvider, which hands out content:// URIs for the files it shares. */
public class ShareFileProvider extends FileProvider {
}
