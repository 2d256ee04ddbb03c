/*
 * Stand-in for the bank-gateway platform's ClassPathResource: opens a resource on the class path.
 */
package kd.ebg.egf.common.utils.file;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class ClassPathResource {
    private final String path;

    public ClassPathResource(String path) {
        this.path = path;
    }

    public InputStream getInputStream() throws FileNotFoundException {
        InputStream is = Thread.currentThread().getContextClassLoader().getResourceAsStream(path);
        if (is == null) {
            throw new FileNotFoundException(path + " is not on the class path");
        }
        return is;
    }
}
