/*
 * Carries a portal id and a list of encoded filter strings as a GraphQL input object for looking
 * up saved searches. The Builder requires the list, and marshaller() writes both fields on every
 * call, the list item by item in order. equals and hashCode use both fields, and the hash is
 * cached after its first use.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class GetSavedSearchByFiltersEncodedRequest implements InputType {
  private final int portalId;

  /**
   * Kept as the same list reference passed to the builder; because build() rejects null, the
   * marshaller, equals and hashCode use it without checks.
   */
  private final List<String> filterEncoded;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  GetSavedSearchByFiltersEncodedRequest(int portalId, List<String> filterEncoded) {
    this.portalId = portalId;
    this.filterEncoded = filterEncoded;
  }

  public int portalId() {
    return this.portalId;
  }

  public List<String> filterEncoded() {
    return this.filterEncoded;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("portalId", portalId);
        writer.writeList("filterEncoded", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String $item : filterEncoded) {
              listItemWriter.writeString($item);
            }
          }
        });
      }
    };
  }

  /**
   * Example with portalId 2: 1 * 1000003 = 1000003, and XOR 2 gives 1000001, which is multiplied
   * again and XORed with the list's hash, with overflow wrapping. The cached value reflects the
   * list's contents at the first call.
   */
  @Override public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= portalId;
      h *= 1000003;
      h ^= filterEncoded.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetSavedSearchByFiltersEncodedRequest) {
      GetSavedSearchByFiltersEncodedRequest that = (GetSavedSearchByFiltersEncodedRequest) o;
      return this.portalId == that.portalId
       && this.filterEncoded.equals(that.filterEncoded);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Defaults to 0 if portalId(...) is never called; build() does not check it.
     */
    private int portalId;

    private List<String> filterEncoded;

    Builder() {
    }

    public Builder portalId(int portalId) {
      this.portalId = portalId;
      return this;
    }

    public Builder filterEncoded(List<String> filterEncoded) {
      this.filterEncoded = filterEncoded;
      return this;
    }

    public GetSavedSearchByFiltersEncodedRequest build() {
      Utils.checkNotNull(filterEncoded, "filterEncoded == null");
      return new GetSavedSearchByFiltersEncodedRequest(portalId, filterEncoded);
    }
  }
}
