// Stand-in for RecorderManager (com.github.MingYueChunQiu:RecorderManager, not served by any registry): only the members this app calls.
package com.mingyuechunqiu.recordermanager.data.bean;

/** Where a video goes and how large it may grow. */
public class RecorderOption {
    private final String filePath;
    private final long maxFileSize;

    private RecorderOption(String filePath, long maxFileSize) {
        this.filePath = filePath;
        this.maxFileSize = maxFileSize;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getMaxFileSize() {
        return maxFileSize;
    }

    public static class Builder {
        private long maxFileSize;

        /** In bytes; 0 means no limit. */
        public Builder setMaxFileSize(long maxFileSize) {
            this.maxFileSize = maxFileSize;
            return this;
        }

        /** A video option (MP4, H.264/AAC) writing to filePath. */
        public RecorderOption buildDefaultVideoBean(String filePath) {
            return new RecorderOption(filePath, maxFileSize);
        }
    }
}
