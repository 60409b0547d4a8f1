/*
 * Carries the fields of a bulk enquiry as an Apollo GraphQL input object and turns them into
 * request variables. Callers fill a Builder, whose setters wrap each value in an Input; build
 * copies those wrappers into an immutable request, and the marshaller later walks them in a fixed
 * order, writing only the fields marked as defined. Every field is optional, so a builder with
 * nothing set yields a request that writes no fields at all. equals and hashCode compare the
 * wrappers, and the hash is computed once and cached in two volatile fields.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class BulkEnquireRequest implements InputType {
  /**
   * Every field is an Input rather than a bare value, so "never set" (absent, not written) can be
   * told apart from "set to null" (defined with a null value, written as an explicit null).
   */
  private final Input<String> userUuid;

  private final Input<String> agentUuid;

  private final Input<List<String>> propertyUuids;

  private final Input<List<String>> originIds;

  private final Input<String> name;

  private final Input<String> email;

  private final Input<String> phoneNumber;

  private final Input<String> messages;

  private final Input<String> pageLabel;

  private final Input<Integer> subscribe;

  private final Input<InquiryButtonSource> buttonLabel;

  private final Input<String> senderUrl;

  private final Input<Integer> portalId;

  private final Input<String> landingUrl;

  /**
   * Cached result of hashCode; transient so it is not serialized, and only read once the flag
   * below is true.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private so instances come from Builder.build, which always passes non-null wrappers;
   * the marshaller, hashCode and equals dereference every field without null checks.
   */
  BulkEnquireRequest(Input<String> userUuid, Input<String> agentUuid,
      Input<List<String>> propertyUuids, Input<List<String>> originIds, Input<String> name,
      Input<String> email, Input<String> phoneNumber, Input<String> messages,
      Input<String> pageLabel, Input<Integer> subscribe, Input<InquiryButtonSource> buttonLabel,
      Input<String> senderUrl, Input<Integer> portalId, Input<String> landingUrl) {
    this.userUuid = userUuid;
    this.agentUuid = agentUuid;
    this.propertyUuids = propertyUuids;
    this.originIds = originIds;
    this.name = name;
    this.email = email;
    this.phoneNumber = phoneNumber;
    this.messages = messages;
    this.pageLabel = pageLabel;
    this.subscribe = subscribe;
    this.buttonLabel = buttonLabel;
    this.senderUrl = senderUrl;
    this.portalId = portalId;
    this.landingUrl = landingUrl;
  }

  /**
   * The accessors unwrap the value, so they return null both when the field was never set and when
   * it was set to null; only the wrapper's defined flag tells these apart.
   */
  public String userUuid() {
    return this.userUuid.value;
  }

  public String agentUuid() {
    return this.agentUuid.value;
  }

  public List<String> propertyUuids() {
    return this.propertyUuids.value;
  }

  public List<String> originIds() {
    return this.originIds.value;
  }

  public String name() {
    return this.name.value;
  }

  public String email() {
    return this.email.value;
  }

  public String phoneNumber() {
    return this.phoneNumber.value;
  }

  public String messages() {
    return this.messages.value;
  }

  public String pageLabel() {
    return this.pageLabel.value;
  }

  public Integer subscribe() {
    return this.subscribe.value;
  }

  public InquiryButtonSource buttonLabel() {
    return this.buttonLabel.value;
  }

  public String senderUrl() {
    return this.senderUrl.value;
  }

  public Integer portalId() {
    return this.portalId.value;
  }

  public String landingUrl() {
    return this.landingUrl.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Absent fields are skipped entirely, so the server sees them as not provided rather than
        // as null.
        if (userUuid.defined) {
          writer.writeString("userUuid", userUuid.value);
        }
        if (agentUuid.defined) {
          writer.writeString("agentUuid", agentUuid.value);
        }
        if (propertyUuids.defined) {
          // A null list is written as an explicit null; otherwise the anonymous ListWriter streams
          // the items in list order when the writer invokes it.
          writer.writeList("propertyUuids", propertyUuids.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : propertyUuids.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (originIds.defined) {
          writer.writeList("originIds", originIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : originIds.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (name.defined) {
          writer.writeString("name", name.value);
        }
        if (email.defined) {
          writer.writeString("email", email.value);
        }
        if (phoneNumber.defined) {
          writer.writeString("phoneNumber", phoneNumber.value);
        }
        if (messages.defined) {
          writer.writeString("messages", messages.value);
        }
        if (pageLabel.defined) {
          writer.writeString("pageLabel", pageLabel.value);
        }
        if (subscribe.defined) {
          // The Integer is passed boxed, so a defined-but-null subscribe is written as null rather
          // than being unboxed.
          writer.writeInt("subscribe", subscribe.value);
        }
        if (buttonLabel.defined) {
          // The enum goes out as its rawValue string; a defined null enum becomes an explicit null
          // instead of calling rawValue() on null.
          writer.writeString("buttonLabel", buttonLabel.value != null ? buttonLabel.value.rawValue() : null);
        }
        if (senderUrl.defined) {
          writer.writeString("senderUrl", senderUrl.value);
        }
        if (portalId.defined) {
          writer.writeInt("portalId", portalId.value);
        }
        if (landingUrl.defined) {
          writer.writeString("landingUrl", landingUrl.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed on the first call and reused; if two threads race here, both compute and store the
    // same value from the same final fields.
    if (!$hashCodeMemoized) {
      // Each step multiplies by the prime 1000003 and XORs in one field's hash, so field order
      // matters and overflow wraps silently; with a single field whose hash is 5, the result would
      // be 1000003 ^ 5 = 1000006.
      int h = 1;
      h *= 1000003;
      h ^= userUuid.hashCode();
      h *= 1000003;
      h ^= agentUuid.hashCode();
      h *= 1000003;
      h ^= propertyUuids.hashCode();
      h *= 1000003;
      h ^= originIds.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= email.hashCode();
      h *= 1000003;
      h ^= phoneNumber.hashCode();
      h *= 1000003;
      h ^= messages.hashCode();
      h *= 1000003;
      h ^= pageLabel.hashCode();
      h *= 1000003;
      h ^= subscribe.hashCode();
      h *= 1000003;
      h ^= buttonLabel.hashCode();
      h *= 1000003;
      h ^= senderUrl.hashCode();
      h *= 1000003;
      h ^= portalId.hashCode();
      h *= 1000003;
      h ^= landingUrl.hashCode();
      // The hash is stored before the flag; both are volatile, so a thread that sees the flag set
      // also sees the finished hash, whereas the reverse order could let a reader return 0.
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
    // instanceof is false for null, so equals(null) falls through to false without a separate null
    // check.
    if (o instanceof BulkEnquireRequest) {
      BulkEnquireRequest that = (BulkEnquireRequest) o;
      // Each comparison goes through Input.equals, and exactly these fields feed hashCode, so the
      // equals/hashCode contract holds as long as Input keeps it.
      return this.userUuid.equals(that.userUuid)
       && this.agentUuid.equals(that.agentUuid)
       && this.propertyUuids.equals(that.propertyUuids)
       && this.originIds.equals(that.originIds)
       && this.name.equals(that.name)
       && this.email.equals(that.email)
       && this.phoneNumber.equals(that.phoneNumber)
       && this.messages.equals(that.messages)
       && this.pageLabel.equals(that.pageLabel)
       && this.subscribe.equals(that.subscribe)
       && this.buttonLabel.equals(that.buttonLabel)
       && this.senderUrl.equals(that.senderUrl)
       && this.portalId.equals(that.portalId)
       && this.landingUrl.equals(that.landingUrl);
    }
    return false;
  }

  /**
   * A mutable accumulator with no synchronisation; setters return the builder for chaining and can
   * be called in any order, with the last call for a field winning.
   */
  public static final class Builder {
    /**
     * Every field starts absent, so anything not set on the builder is left out of the marshalled
     * variables.
     */
    private Input<String> userUuid = Input.absent();

    private Input<String> agentUuid = Input.absent();

    private Input<List<String>> propertyUuids = Input.absent();

    private Input<List<String>> originIds = Input.absent();

    private Input<String> name = Input.absent();

    private Input<String> email = Input.absent();

    private Input<String> phoneNumber = Input.absent();

    private Input<String> messages = Input.absent();

    private Input<String> pageLabel = Input.absent();

    private Input<Integer> subscribe = Input.absent();

    private Input<InquiryButtonSource> buttonLabel = Input.absent();

    private Input<String> senderUrl = Input.absent();

    private Input<Integer> portalId = Input.absent();

    private Input<String> landingUrl = Input.absent();

    Builder() {
    }

    /**
     * The plain setters wrap with fromNullable, so passing null still marks the field defined and
     * sends an explicit null; to clear a field instead, call the Input variant with
     * Input.absent().
     */
    public Builder userUuid(String userUuid) {
      this.userUuid = Input.fromNullable(userUuid);
      return this;
    }

    public Builder agentUuid(String agentUuid) {
      this.agentUuid = Input.fromNullable(agentUuid);
      return this;
    }

    public Builder propertyUuids(List<String> propertyUuids) {
      this.propertyUuids = Input.fromNullable(propertyUuids);
      return this;
    }

    public Builder originIds(List<String> originIds) {
      this.originIds = Input.fromNullable(originIds);
      return this;
    }

    public Builder name(String name) {
      this.name = Input.fromNullable(name);
      return this;
    }

    public Builder email(String email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    public Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = Input.fromNullable(phoneNumber);
      return this;
    }

    public Builder messages(String messages) {
      this.messages = Input.fromNullable(messages);
      return this;
    }

    public Builder pageLabel(String pageLabel) {
      this.pageLabel = Input.fromNullable(pageLabel);
      return this;
    }

    public Builder subscribe(Integer subscribe) {
      this.subscribe = Input.fromNullable(subscribe);
      return this;
    }

    public Builder buttonLabel(InquiryButtonSource buttonLabel) {
      this.buttonLabel = Input.fromNullable(buttonLabel);
      return this;
    }

    public Builder senderUrl(String senderUrl) {
      this.senderUrl = Input.fromNullable(senderUrl);
      return this;
    }

    public Builder portalId(Integer portalId) {
      this.portalId = Input.fromNullable(portalId);
      return this;
    }

    public Builder landingUrl(String landingUrl) {
      this.landingUrl = Input.fromNullable(landingUrl);
      return this;
    }

    /**
     * The Input variants accept a prepared wrapper such as Input.absent(), and reject a null
     * wrapper at once through checkNotNull rather than failing later inside marshal or hashCode.
     */
    public Builder userUuidInput(Input<String> userUuid) {
      this.userUuid = Utils.checkNotNull(userUuid, "userUuid == null");
      return this;
    }

    public Builder agentUuidInput(Input<String> agentUuid) {
      this.agentUuid = Utils.checkNotNull(agentUuid, "agentUuid == null");
      return this;
    }

    public Builder propertyUuidsInput(Input<List<String>> propertyUuids) {
      this.propertyUuids = Utils.checkNotNull(propertyUuids, "propertyUuids == null");
      return this;
    }

    public Builder originIdsInput(Input<List<String>> originIds) {
      this.originIds = Utils.checkNotNull(originIds, "originIds == null");
      return this;
    }

    public Builder nameInput(Input<String> name) {
      this.name = Utils.checkNotNull(name, "name == null");
      return this;
    }

    public Builder emailInput(Input<String> email) {
      this.email = Utils.checkNotNull(email, "email == null");
      return this;
    }

    public Builder phoneNumberInput(Input<String> phoneNumber) {
      this.phoneNumber = Utils.checkNotNull(phoneNumber, "phoneNumber == null");
      return this;
    }

    public Builder messagesInput(Input<String> messages) {
      this.messages = Utils.checkNotNull(messages, "messages == null");
      return this;
    }

    public Builder pageLabelInput(Input<String> pageLabel) {
      this.pageLabel = Utils.checkNotNull(pageLabel, "pageLabel == null");
      return this;
    }

    public Builder subscribeInput(Input<Integer> subscribe) {
      this.subscribe = Utils.checkNotNull(subscribe, "subscribe == null");
      return this;
    }

    public Builder buttonLabelInput(Input<InquiryButtonSource> buttonLabel) {
      this.buttonLabel = Utils.checkNotNull(buttonLabel, "buttonLabel == null");
      return this;
    }

    public Builder senderUrlInput(Input<String> senderUrl) {
      this.senderUrl = Utils.checkNotNull(senderUrl, "senderUrl == null");
      return this;
    }

    public Builder portalIdInput(Input<Integer> portalId) {
      this.portalId = Utils.checkNotNull(portalId, "portalId == null");
      return this;
    }

    public Builder landingUrlInput(Input<String> landingUrl) {
      this.landingUrl = Utils.checkNotNull(landingUrl, "landingUrl == null");
      return this;
    }

    /**
     * No checks run here because every field is optional; the builder can be changed and reused
     * after build, since later setter calls replace its own references and leave the built request
     * untouched.
     */
    public BulkEnquireRequest build() {
      return new BulkEnquireRequest(userUuid, agentUuid, propertyUuids, originIds, name, email, phoneNumber, messages, pageLabel, subscribe, buttonLabel, senderUrl, portalId, landingUrl);
    }
  }
}
