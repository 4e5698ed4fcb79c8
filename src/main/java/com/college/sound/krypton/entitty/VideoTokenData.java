/*
 * Holds four strings for the video SDK: a user id, a secret key, and read and write tokens. Unlike
 * the reply classes beside it, it does not extend BaseData, so it has none of BaseData's fields.
 */
package com.college.sound.krypton.entitty;

/**
 * The video SDK settings inside the token.
 */
public class VideoTokenData {
    private String userId;
    private String secretkey;
    private String readtoken;
    private String writetoken;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSecretkey() {
        return secretkey;
    }

    public void setSecretkey(String secretkey) {
        this.secretkey = secretkey;
    }

    public String getReadtoken() {
        return readtoken;
    }

    public void setReadtoken(String readtoken) {
        this.readtoken = readtoken;
    }

    public String getWritetoken() {
        return writetoken;
    }

    public void setWritetoken(String writetoken) {
        this.writetoken = writetoken;
    }
}
