/*
 * Stand-in for the Umeng push SDK's ITagManager, which no registry serves: the result that
 * tag.TagManager hands to its callback (status and how many tags the device now has).
 */
package com.umeng.message.common.inter;

public interface ITagManager {

    String SUCCESS = "ok";

    class Result {
        public final String status;
        public final int tagCount;

        public Result(String status, int tagCount) {
            this.status = status;
            this.tagCount = tagCount;
        }

        @Override
        public String toString() {
            return "Result{status=" + status + ", tags=" + tagCount + "}";
        }
    }
}
