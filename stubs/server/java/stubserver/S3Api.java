/*
 * Part of the stand-in server (see StubServer): the map package storage, an S3 bucket read without credentials and
 * addressed path-style, as the AWS S3 client's TransferUtility downloads from it: GET /map-packages/<key> answers the
 * file stubs/server/data/map-packages/<key> with its MD5 as ETag (the client checks the download against it); a
 * missing key answers 404.
 */
package stubserver;

import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;

final class S3Api {
    private final Path dir;

    S3Api(Path dir) {
        this.dir = dir;
    }

    void register(StubServer s) {
        s.route("GET", "/map-packages/([^/]+)", this::object);
    }

    private StubServer.Reply object(StubServer.Call c) throws Exception {
        Path file = dir.resolve(c.group(1));
        if (!Files.isRegularFile(file)) return StubServer.Reply.error(404, "NoSuchKey: " + c.group(1));
        byte[] body = Files.readAllBytes(file);
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(body)));
        return new StubServer.Reply(200, "application/octet-stream", body).header("ETag", "\"" + md5 + "\"");
    }
}
