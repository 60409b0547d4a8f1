/*
 * Holds the uuid of a saved search to delete as a GraphQL input object with one required field,
 * which the marshaller always writes and which is checked for null only in Builder.build.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class DeleteSavedSearchRequest implements InputType {
  private final String uuid;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  DeleteSavedSearchRequest(String uuid) {
    this.uuid = uuid;
  }

  public String uuid() {
    return this.uuid;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("uuid", uuid);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // With one field the hash is 1000003 ^ uuid.hashCode(); for a uuid of "a" (hash 97) that
      // gives 999970, cached after the first call.
      int h = 1;
      h *= 1000003;
      h ^= uuid.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeleteSavedSearchRequest) {
      DeleteSavedSearchRequest that = (DeleteSavedSearchRequest) o;
      return this.uuid.equals(that.uuid);
    }
    return false;
  }

  public static final class Builder {
    private String uuid;

    Builder() {
    }

    public Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    public DeleteSavedSearchRequest build() {
      // A builder without a uuid, or given null, throws here with "uuid == null" rather than
      // producing a request whose hashCode or equals would dereference a null uuid.
      Utils.checkNotNull(uuid, "uuid == null");
      return new DeleteSavedSearchRequest(uuid);
    }
  }
}
