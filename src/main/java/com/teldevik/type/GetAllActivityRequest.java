/*
 * Carries the parameters of an activity listing as an immutable GraphQL input object: a required
 * user id plus an optional sort and pagination. The Builder collects the values and build()
 * insists that userUuid is set. marshaller() writes the required field unconditionally and each
 * optional field only when its Input is defined. Pagination is nested, so its own marshaller is
 * handed to the writer as an object field.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class GetAllActivityRequest implements InputType {
  /**
   * This is a plain String rather than an Input because it is required. build() guarantees it is
   * non-null, which equals and hashCode rely on when they call methods on it.
   */
  private final String userUuid;

  private final Input<EnumActivitySort> sortBy;

  private final Input<PaginationRequest> paginationRequest;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  GetAllActivityRequest(String userUuid, Input<EnumActivitySort> sortBy,
      Input<PaginationRequest> paginationRequest) {
    this.userUuid = userUuid;
    this.sortBy = sortBy;
    this.paginationRequest = paginationRequest;
  }

  public String userUuid() {
    return this.userUuid;
  }

  public EnumActivitySort sortBy() {
    return this.sortBy.value;
  }

  public PaginationRequest paginationRequest() {
    return this.paginationRequest.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Always written because the field is required.
        writer.writeString("userUuid", userUuid);
        if (sortBy.defined) {
          writer.writeString("sortBy", sortBy.value != null ? sortBy.value.rawValue() : null);
        }
        if (paginationRequest.defined) {
          // A defined null pagination request is written as a null object. Otherwise the nested
          // request supplies its own marshaller.
          writer.writeObject("paginationRequest", paginationRequest.value != null ? paginationRequest.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Uses the same memoised mix as the other request types: h starts at 1, and for each of the
    // three fields it is multiplied by 1000003 and then XORed with that field's hash. The value is
    // stored before the flag is set.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= userUuid.hashCode();
      h *= 1000003;
      h ^= sortBy.hashCode();
      h *= 1000003;
      h ^= paginationRequest.hashCode();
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
    if (o instanceof GetAllActivityRequest) {
      GetAllActivityRequest that = (GetAllActivityRequest) o;
      return this.userUuid.equals(that.userUuid)
       && this.sortBy.equals(that.sortBy)
       && this.paginationRequest.equals(that.paginationRequest);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Starts null with no default, so build() fails until userUuid(...) has been called with a
     * non-null value.
     */
    private String userUuid;

    private Input<EnumActivitySort> sortBy = Input.absent();

    private Input<PaginationRequest> paginationRequest = Input.absent();

    Builder() {
    }

    /**
     * There is no check here; a null is only caught when build() runs.
     */
    public Builder userUuid(String userUuid) {
      this.userUuid = userUuid;
      return this;
    }

    public Builder sortBy(EnumActivitySort sortBy) {
      this.sortBy = Input.fromNullable(sortBy);
      return this;
    }

    public Builder paginationRequest(PaginationRequest paginationRequest) {
      this.paginationRequest = Input.fromNullable(paginationRequest);
      return this;
    }

    public Builder sortByInput(Input<EnumActivitySort> sortBy) {
      this.sortBy = Utils.checkNotNull(sortBy, "sortBy == null");
      return this;
    }

    public Builder paginationRequestInput(Input<PaginationRequest> paginationRequest) {
      this.paginationRequest = Utils.checkNotNull(paginationRequest, "paginationRequest == null");
      return this;
    }

    public GetAllActivityRequest build() {
      // Throws a NullPointerException with the message "userUuid == null" when the id is missing,
      // before any request object is created.
      Utils.checkNotNull(userUuid, "userUuid == null");
      return new GetAllActivityRequest(userUuid, sortBy, paginationRequest);
    }
  }
}
