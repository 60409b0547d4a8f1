/*
 * Holds an immutable GraphQL input object that pairs an int portal id with a list of SearchRequest
 * entries, built through the nested Builder, which rejects a missing list. Its marshaller writes
 * portalId and then each entry by handing off to that entry's own marshaller, so the nested search
 * fields are serialized in the same pass.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class SaveSearchRequest implements com.apollographql.apollo.api.InputType {
  private final int portalId;

  private final List<SearchRequest> searches;

  /**
   * Cached result of hashCode, valid only once $hashCodeMemoized is set; transient keeps it out of
   * serialized state and volatile makes the stored value visible to other threads.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  SaveSearchRequest(int portalId, List<SearchRequest> searches) {
    this.portalId = portalId;
    this.searches = searches;
  }

  public int portalId() {
    return this.portalId;
  }

  public List<SearchRequest> searches() {
    return this.searches;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(final InputFieldWriter writer) throws IOException {
        writer.writeInt("portalId", SaveSearchRequest.this.portalId);
        writer.writeList("searches", new InputFieldWriter.ListWriter() {
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (SearchRequest $item : SaveSearchRequest.this.searches) {
              // A null entry is written as a null object, and a non-null entry writes its own
              // fields through SearchRequest's marshaller.
              listItemWriter.writeObject($item != null ? $item.marshaller() : null);
            }
          }
        });
      }
    };
  }

  public int hashCode() {
    // Runs on the first call only, so the cached value reflects the list as it was then; two
    // racing threads each compute and store the same value. Example: portalId 5 gives 1000003 ^ 5
    // = 1000006 before the second multiply.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= portalId;
      h *= 1000003;
      h ^= searches.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SaveSearchRequest) {
      SaveSearchRequest that = (SaveSearchRequest) o;
      return this.portalId == that.portalId
       && this.searches.equals(that.searches);
    }
    return false;
  }

  public static final class Builder {
    private int portalId;

    private List<SearchRequest> searches;

    Builder() {
    }

    public Builder portalId(int portalId) {
      this.portalId = portalId;
      return this;
    }

    public Builder searches(List<SearchRequest> searches) {
      this.searches = searches;
      return this;
    }

    public SaveSearchRequest build() {
      // portalId is not checked; if it is never set it stays 0.
      Utils.checkNotNull(searches, "searches == null");
      return new SaveSearchRequest(portalId, searches);
    }
  }
}
