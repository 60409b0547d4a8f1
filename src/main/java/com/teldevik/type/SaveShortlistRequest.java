/*
 * Wraps a batch of shortlisted properties for one portal as a GraphQL input object: an int portal
 * id and a required list of SaveShortlistPropertyRequest items. The marshaller writes the id and
 * then each item through that item's own marshaller, which decides which optional property fields
 * appear. Equality and the cached hash both depend on the id and on the list's own equals and
 * hashCode.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class SaveShortlistRequest implements com.apollographql.apollo.api.InputType {
  private final int portalId;

  private final List<SaveShortlistPropertyRequest> properties;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  SaveShortlistRequest(int portalId, List<SaveShortlistPropertyRequest> properties) {
    this.portalId = portalId;
    this.properties = properties;
  }

  public int portalId() {
    return this.portalId;
  }

  public List<SaveShortlistPropertyRequest> properties() {
    return this.properties;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(final InputFieldWriter writer) throws IOException {
        writer.writeInt("portalId", SaveShortlistRequest.this.portalId);
        writer.writeList("properties", new InputFieldWriter.ListWriter() {
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Items are written in list order; a null item is written as a null object instead of
            // being skipped.
            for (SaveShortlistPropertyRequest $item : SaveShortlistRequest.this.properties) {
              listItemWriter.writeObject($item != null ? $item.marshaller() : null);
            }
          }
        });
      }
    };
  }

  public int hashCode() {
    // Cached after the first call, so later changes to the shared list are not reflected in the
    // hash; two threads racing here each store the same value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= portalId;
      h *= 1000003;
      h ^= properties.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SaveShortlistRequest) {
      SaveShortlistRequest that = (SaveShortlistRequest) o;
      return this.portalId == that.portalId
       && this.properties.equals(that.properties);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Defaults to 0 if portalId() is never called; build() does not check it.
     */
    private int portalId;

    private List<SaveShortlistPropertyRequest> properties;

    Builder() {
    }

    public Builder portalId(int portalId) {
      this.portalId = portalId;
      return this;
    }

    public Builder properties(List<SaveShortlistPropertyRequest> properties) {
      // Stores the caller's list by reference, so the built request shares that same list.
      this.properties = properties;
      return this;
    }

    public SaveShortlistRequest build() {
      Utils.checkNotNull(properties, "properties == null");
      return new SaveShortlistRequest(portalId, properties);
    }
  }
}
