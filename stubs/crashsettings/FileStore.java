// Stand-in for Crashlytics' FileStore: the folder its files are kept in.
package crashsettings;

import java.io.File;

public final class FileStore {
    public final File directory;

    public FileStore(File directory) {
        this.directory = directory;
    }
}
